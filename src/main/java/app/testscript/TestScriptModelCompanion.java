/*
 * Gives callers the shared TestScriptModelSerializer instance as TestScriptModel's KSerializer.
 */
package app.testscript;

import kotlinx.serialization.KSerializer;

public final class TestScriptModelCompanion {

    public KSerializer serializer() {
        return TestScriptModelSerializer.INSTANCE;
    }
}
