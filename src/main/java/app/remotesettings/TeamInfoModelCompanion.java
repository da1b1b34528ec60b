/*
 * Returns the shared TeamInfoModelSerializer instance for TeamInfoModel.
 */
package app.remotesettings;

public final class TeamInfoModelCompanion {
    public final xk.b_2 serializer() {
        return TeamInfoModelSerializer.INSTANCE;
    }
}
