// Stand-in for kotlin's function types and the shrunk callback interface: the served types under these names.
package pd

typealias Function0<R> = kotlin.Function0<R>
typealias Function1<P1, R> = kotlin.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>

interface Callback
