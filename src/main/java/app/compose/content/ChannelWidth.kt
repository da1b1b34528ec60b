package app.compose.content

/**
 * The Wi-Fi channel width the channel graph draws each network with; [span] is half the width in MHz, the
 * distance a network's curve reaches to each side of its centre (and the margin the graph's bounds keep past the
 * first and last channel).
 */
enum class ChannelWidth(val span: Float) {
    WIDTH_20(10f),
    WIDTH_40(20f),
    WIDTH_80(40f),
    WIDTH_160(80f),
}
