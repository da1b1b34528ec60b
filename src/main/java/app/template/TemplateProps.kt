package app.template

/**
 * A template's display properties, as the pulse animation (runPulse) reads them: [interval] is
 * how long, in ms, the content takes to fade in; null means the template does not pulse.
 */
data class TemplateProps(val interval: Long? = null)
