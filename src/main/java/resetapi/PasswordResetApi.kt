package resetapi

/** The password reset call (POST /SurveyorAPI/v1/ResetPassword/{userName}) is declared on the server's API. */
typealias PasswordResetApi = surveyor.SurveyorService2
