package kz.fentabex.bizbirgemiz.exception.http

/**
 * A call to the app's server that did not succeed. statusCode is the HTTP status of the answer,
 * or 0 when no answer came (server unreachable, connection broken, unreadable answer).
 */
open class CwaWebException(val statusCode: Int, cause: Throwable? = null) :
    Exception("Server call failed with status $statusCode", cause)

/**
 * 400: the server refused the request, e.g. an unknown or already used TAN.
 */
class BadRequestException : CwaWebException(400)

/**
 * 403: the server does not accept the registration token.
 */
class ForbiddenException : CwaWebException(403)

/**
 * 5xx: the server failed to handle the request.
 */
class CwaServerError(statusCode: Int) : CwaWebException(statusCode)
