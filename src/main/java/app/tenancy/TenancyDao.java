package app.tenancy;

/** DAO for the tenancy table, implemented by TenancyRepository and handed out as SurveyorDatabase.floorDao(). */
public interface TenancyDao extends tenancy.FloorDao {
}
