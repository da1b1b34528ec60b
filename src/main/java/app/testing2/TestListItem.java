/*
 * Value holder pairing a required test type with an optional script list, with equality and
 * hashing over both fields.
 */
package app.testing2;

import java.util.List;

import speedtest.ui2.Checks;

public final class TestListItem {
    public final String testType;
    public final List testScript;

    public TestListItem(String testType, List testScript) {
        Checks.checkNotNullParameter(testType, "testType");
        this.testType = testType;
        this.testScript = testScript;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestListItem)) {
            return false;
        }
        TestListItem testListItem = (TestListItem) obj;
        return Checks.areEqual(this.testType, testListItem.testType) && Checks.areEqual(this.testScript, testListItem.testScript);
    }

    @Override
    public final int hashCode() {
        // testType's hash times 31, plus the list's hash, with 0 used for a null script: a null
        // script yields testType.hashCode() * 31.
        int hash = this.testType.hashCode() * 31;
        List script = this.testScript;
        return hash + (script == null ? 0 : script.hashCode());
    }

    @Override
    public final String toString() {
        // A null script prints as "null" through string concatenation.
        return "TestListItem(testType=" + this.testType + ", testScript=" + this.testScript + ")";
    }
}
