// The settings row that runs an action (ig.ActionSetting, the row SettingItemRenderer.drawActionSetting draws) under
// the name its compiled click lambdas (app.recording.ActionInvoker) give it.
package settings

typealias ActionController = ig.ActionSetting
