/*
 * A single shared object whose invoke accepts a request, a response and a String result and does
 * nothing with any of them.
 */
package api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

/** Ignores the request result. */
object NoOpResultHandler2 : Function3<Request, Response, Result<String, Exception>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, Exception>
    ) {
    }
}
