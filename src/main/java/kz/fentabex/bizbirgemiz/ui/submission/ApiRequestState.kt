/*
 * Values tracking a network request: idle, started, failed or succeeded.
 */
package kz.fentabex.bizbirgemiz.ui.submission

enum class ApiRequestState {
    IDLE,
    STARTED,
    FAILED,
    SUCCESS
}
