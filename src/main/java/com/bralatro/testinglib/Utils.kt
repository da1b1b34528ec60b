package com.bralatro.testinglib

abstract class Utils {
    companion object {
        // Returns the highest technology found in the list, or null if none is found.
        fun getHighestTechnology(allTechnologies: List<String?>?): String? {
            // A null list, or one with no known technology, returns null.
            if (allTechnologies != null) {
                // The checks run from newest to oldest, so the first match is the highest. For
                // example, ["gsm", "lte"] returns "lte".
                if (allTechnologies.contains("nr")) return "nr"
                if (allTechnologies.contains("nr_nsa")) return "nr_nsa"
                if (allTechnologies.contains("lte")) return "lte"
                if (allTechnologies.contains("umts")) return "umts"
                if (allTechnologies.contains("gsm")) return "gsm"
            }
            return null
        }
    }
}
