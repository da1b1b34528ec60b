// Stands for the merged Compose runtime helpers g0.f1_2 under the name speedtest.ui.f1_2.
package speedtest.ui

typealias f1_2 = g0.f1_2
