/*
 * Returns the shared TeamTestScriptModelSerializer instance for TeamTestScriptModel.
 */
package app.remotesettings;

public final class TeamTestScriptModelCompanion {
    public final xk.b_2 serializer() {
        return TeamTestScriptModelSerializer.INSTANCE;
    }
}
