package com.bralatro.surveyor.main.testing

/** A test the testing home lists (its type and script), as the settings repository returns them. */
typealias CustomTestTemplate = app.testing2.TestListItem
