package com.bralatro.surveyor.main

import logging.LogManager

/**
 * The application's event log under the name the script runner and the collection service use:
 * the same log manager that getLogManager hands out.
 */
val SurveyorApplication.networkTools: LogManager
    get() = logManager
