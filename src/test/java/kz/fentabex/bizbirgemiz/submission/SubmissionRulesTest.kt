/*
 * Checks how SubmissionRepository.asyncGetMinimumVersion turns server answers into exceptions. It
 * uses a bare JDK HttpServer on the app server's port, whose reply the test changes between calls,
 * and then calls once more with nothing listening.
 */
package kz.fentabex.bizbirgemiz.submission

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import kz.fentabex.bizbirgemiz.AppHost
import kz.fentabex.bizbirgemiz.exception.http.BadRequestException
import kz.fentabex.bizbirgemiz.exception.http.CwaServerError
import kz.fentabex.bizbirgemiz.exception.http.CwaWebException
import kz.fentabex.bizbirgemiz.exception.http.ForbiddenException
import kz.fentabex.bizbirgemiz.storage.SubmissionRepository
import kz.fentabex.bizbirgemiz.stubs.AppServerStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SubmissionRulesTest {

    /**
     * Returns the CwaWebException the call throws; a call that succeeds throws AssertionError,
     * which the catch lets through.
     */
    private fun failure(): CwaWebException = try {
        runBlocking { SubmissionRepository.asyncGetMinimumVersion() }
        throw AssertionError("no failure")
    } catch (e: CwaWebException) {
        e
    }

    @Test
    fun serverAnswersMapToTheirExceptions() {
        AppHost.setUp()
        var status = 0
        var body = ""
        val server = HttpServer.create(
            InetSocketAddress(InetAddress.getLoopbackAddress(), AppServerStub.DEFAULT_PORT), 0
        )
        // The handler reads status and body on each request, so setting them changes the next
        // answer; a length of -1 sends no body.
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val expected = listOf(
                400 to BadRequestException::class.java, 403 to ForbiddenException::class.java,
                500 to CwaServerError::class.java,
                404 to CwaWebException::class.java
            )
            // 404 has no subclass of its own here, so it arrives as a plain CwaWebException; every
            // case keeps its code in statusCode.
            for ((code, type) in expected) {
                status = code
                val e = failure()
                assertEquals("$code", type, e.javaClass)
                assertEquals(code, e.statusCode)
            }
            // A 200 that is not the expected JSON is no answer either.
            status = 200
            body = "<html>"
            assertEquals(CwaWebException::class.java, failure().javaClass)
            body = "{\"minVersionCode\": 3}"
            assertEquals(3L, runBlocking { SubmissionRepository.asyncGetMinimumVersion() })
        } finally {
            // stop(0) closes at once, so the call after the finally finds nothing on the port.
            server.stop(0)
        }
        // Nothing listens: a plain CwaWebException without status (the connection error).
        val unreachable = failure()
        assertEquals(CwaWebException::class.java, unreachable.javaClass)
        assertEquals(0, unreachable.statusCode)
    }
}
