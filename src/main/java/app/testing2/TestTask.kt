package app.testing2

import com.bralatro.testinglib.testcollection.BaseTest

/** A test of a script as the script processor runs it (startScript takes a list of them). */
typealias TestTask = BaseTest
