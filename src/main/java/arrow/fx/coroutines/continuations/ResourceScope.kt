/*
 * Lets code inside a ResourceScope suspend on a Resource and get its value.
 */
package arrow.fx.coroutines.continuations

import arrow.fx.coroutines.Resource

interface ResourceScope {
  suspend fun <A> Resource<A>.bind(): A
}
