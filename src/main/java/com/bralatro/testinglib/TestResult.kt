package com.bralatro.testinglib

import android.os.Parcelable

/**
 * Base of every test task's result (download, upload, ping, call, wait, GalreNia). Results are
 * Parcelable so that they can travel in navigation arguments; each subclass writes its own fields
 * and has its own CREATOR.
 */
abstract class TestResult : Parcelable {
    override fun describeContents(): Int = 0
}
