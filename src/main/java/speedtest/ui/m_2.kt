package speedtest.ui

/** The remembered click callbacks of the settings menu under this minified name: the same merged class as g0.m_2. */
typealias m_2 = g0.m_2
