/*
 * Decides whether an installed app version is below a required one by comparing their
 * dot-separated numbers pairwise from the left, where the first unequal pair settles it.
 */
package mx.dalnetix.mobile.customer.util

/**
 * Compares dotted app versions ("3.10.2") number by number; missing parts count as 0 and any
 * non-digit text in a part is ignored.
 */
class VersionChecker {
    companion object {
        /** True when the installed version is lower than the required minimum. */
        @JvmStatic
        fun validateUpdateRequired(current: String?, required: String?): Boolean {
            // A missing version on either side never asks for an update.
            if (current.isNullOrBlank() || required.isNullOrBlank()) return false
            val a = parts(current)
            val b = parts(required)
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                // Example: "3.9" against "3.10.2" compares 3 with 3, then 9 with 10, and returns
                // true.
                if (x != y) return x < y
            }
            return false
        }

        private fun parts(version: String): List<Int> =
            version.trim().split(".").map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }
    }
}
