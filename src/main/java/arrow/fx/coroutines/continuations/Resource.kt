/*
 * Wraps a suspending block run in a ResourceScope into a Resource.Dsl.
 */
package arrow.fx.coroutines.continuations

import arrow.fx.coroutines.Resource

fun <A> resource(f: suspend ResourceScope.() -> A): Resource<A> =
  Resource.Dsl(f)
