/*
 * Holds one saved test script row: a creation time, an id, and a name and XML text that may be
 * null. The constructor that takes a presence mask is what TestScriptModelSerializer.deserialize
 * calls. The plain four-argument constructor is what TestScriptQueryTask uses for database rows.
 * equals, hashCode and toString all use the same four fields.
 */
package app.testscript;

import app.base.Helpers;

import kotlinx.serialization.Serializable;

import speedtest.ui2.Intrinsics;

import db.IoUtils;

@Serializable
public final class TestScriptModel {
    public final long creationTime;
    public final long id;
    public final String name;
    public String xml;

    public static final TestScriptModelCompanion Companion = new TestScriptModelCompanion();

    /**
     * seen is a bit mask: bit 0 is creation_time, bit 1 id, bit 2 name and bit 3 xml. Each
     * optional element whose bit is clear falls back to 0 or null. For example, seen = 5 (0b0101)
     * keeps creationTime and name but leaves id at 0 and xml null.
     */
    public TestScriptModel(int seen, long creationTime, long id, String name, String xml) {
        // creation_time (bit 0) is the only required element
        if (1 != (seen & 1)) {
            // If throwMissingFields ever returned, the throw null below would still end this
            // branch with a NullPointerException, so a missing creation_time never produces an
            // object.
            IoUtils.throwMissingFields(seen, 1, TestScriptModelSerializer.descriptor);
            throw null;
        }
        this.creationTime = creationTime;
        if ((seen & 2) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.xml = null;
        } else {
            this.xml = xml;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestScriptModel)) {
            return false;
        }
        TestScriptModel model = (TestScriptModel) obj;
        if (this.creationTime != model.creationTime) {
            return false;
        }
        if (this.id != model.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, model.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xml, model.xml)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash1 = Long.hashCode(this.creationTime);
        // This follows the usual multiply-by-31 chain over creationTime, id, name and xml. The
        // running hash is multiplied by 31 before Helpers.combineLongHash folds in id, and a null
        // string adds 0.
        int hash2 = Helpers.combineLongHash(this.id, hash1 * 31, 31);
        int hash = hash2 + (this.name == null ? 0 : this.name.hashCode());
        int hashCode1 = hash * 31;
        if (this.xml == null) {
            return hashCode1;
        }
        return hashCode1 + this.xml.hashCode();
    }

    public String toString() {
        long j1 = this.creationTime;
        long j2 = this.id;
        return "CustomTestScriptModel(creationTime=" + j1 + ", id=" + j2 + ", name=" + this.name + ", xml=" + this.xml + ")";
    }

    /**
     * Takes every field as given, with no presence mask and no defaults applied.
     */
    public TestScriptModel(long creationTime, long id, String name, String xml) {
        this.creationTime = creationTime;
        this.id = id;
        this.name = name;
        this.xml = xml;
    }
}
