/*
 * Mutable per-entry flag; TestScriptMapper.toTestPlan sets isFirst only on the first entry.
 */
package app.testscript.ui2;

public final class ItemStatus {
    public boolean isFirst;
}
