/*
 * invoke returns at once. The launched job belongs to the caller's scope, so cancelling that scope
 * cancels run and skips onResult. The default onResult discards the result.
 */
package com.dratelio.common.base

import arrow.core.Either
import com.dratelio.common.errorHandler.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * run does the work on the IO dispatcher; onResult gets its Right or Left in the caller's scope.
 */
abstract class BaseUseCase<in Params, out Type> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(scope: CoroutineScope, params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        scope.launch {
            onResult(withContext(Dispatchers.IO) { run(params) })
        }
    }
}
