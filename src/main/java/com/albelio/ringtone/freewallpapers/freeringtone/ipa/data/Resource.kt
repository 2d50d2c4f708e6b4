/*
 * Holds either a list of results or an error code and message, and builds one from a suspending
 * loader. The loader may optionally run on a given dispatcher. A null result becomes empty, a list
 * becomes success, and any non-cancellation throwable becomes an error. Empty reuses code 404, so
 * an HTTP 404 and a null result read alike.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class Resource<T : Any>(
    val datas: List<T>? = null,
    var error: Error? = null
) {

    class Error(val code: Int, val message: String)

    /**
     * An empty list from success(emptyList()) leaves datas non-null and error null, so isSuccess,
     * isEmpty and isError are all false.
     */
    val isSuccess: Boolean get() = datas.isNullOrEmpty().not()

    val isEmpty: Boolean get() = datas.isNullOrEmpty() && error?.code == EMPTY_CODE

    /**
     * Resources made by empty() also satisfy this, so isEmpty implies isError.
     */
    val isError: Boolean get() = (datas == null) && (error != null)


    fun firstOrNull(): T? {
        return datas?.firstOrNull()
    }

    companion object {

        suspend fun <T : Any> result(
            dispatcher: CoroutineDispatcher,
            invoke: suspend () -> List<T>?
        ): Resource<T> =
            withContext(dispatcher) {
                result(invoke = invoke)
            }

        suspend fun <T : Any> result(
            invoke: suspend () -> List<T>?
        ): Resource<T> =
            try {
                val list = invoke()

                if (list == null) empty() else success(list)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still cancels instead of producing an
                // error result.
                throw e
            } catch (t: Throwable) {
                error(t)
            }


        fun <T : Any> success(data: T) =
            Resource<T>(
                datas = listOf(data)
            )

        fun <T : Any> success(datas: List<T>) =
            Resource(
                datas = datas
            )

        fun <T : Any> empty() =
            Resource<T>(
                error = Error(
                    code = EMPTY_CODE,
                    message = "Empty"
                )
            )

        fun <T : Any> error(code: Int, message: String) =
            Resource<T>(error = Error(code, message))

        fun <T : Any> error(t: Throwable): Resource<T> {
            return if (t is HttpException) {
                val code = t.code()
                val message = t.message()
                // An HTTP 404 becomes empty(), while any other code such as 503 keeps its own code
                // and message.
                if (code == 404) empty() else error(code, message!!)
            } else Resource(error = Error(500, "Error"))
        }

        const val EMPTY_CODE = 404
    }
}
