package tenancy;

/** The DAO type SurveyorDatabase.floorDao() hands out; TenancyRepository is its implementation. */
public interface FloorDao {
}
