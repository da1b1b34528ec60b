package app.tenancy;

import java.util.List;

/** DAO for the tenancy table, implemented by TenancyRepository and handed out as SurveyorDatabase.floorDao(). */
public interface TenancyDao extends tenancy.FloorDao {
    /** Every stored tenancy, ordered by id. Blocking: call it off the main thread. */
    List<DatabaseTenancy> getAllTenancies();

    /** Replaces the stored tenancies with the given list in one transaction. Blocking. */
    void replaceTenancies(List<DatabaseTenancy> tenancies);
}
