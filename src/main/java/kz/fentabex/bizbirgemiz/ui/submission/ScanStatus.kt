/*
 * Three states a scan can take: started, invalid or successful.
 */
package kz.fentabex.bizbirgemiz.ui.submission

enum class ScanStatus {
    STARTED,
    INVALID,
    SUCCESS
}
