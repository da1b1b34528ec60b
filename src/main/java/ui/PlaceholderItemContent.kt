package ui

/**
 * The content of an animated list slot under another name: PlaceholderItemContent(5, onClick) is
 * app.floors.ApiResponseBody's variant 5, the floor list (or "Floors loading..." while the list is
 * null) whose rows hand the clicked floor to onClick.
 */
typealias PlaceholderItemContent = app.floors.ApiResponseBody
