package app.tenancy;

import r4.d0_2;

/**
 * The 13 and 5 are case selectors passed to q5 helpers bound to this repository and the data
 * source.
 */
public final class TenancyRepository implements TenancyDao {
    public final d0_2 dataSource;
    public final q5.b_2 tenancyQueries;
    public final q5.v_2 tenancyActions;

    public TenancyRepository(d0_2 dataSource) {
        this.dataSource = dataSource;
        this.tenancyQueries = new q5.b_2(this, dataSource, 13);
        this.tenancyActions = new q5.v_2(this, dataSource, 5);
    }
}
