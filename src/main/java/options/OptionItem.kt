package options

/** One option of a choice list: the value that picking it hands on. */
class OptionItem(val value: Any?)
