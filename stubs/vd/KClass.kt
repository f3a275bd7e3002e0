// Stand-in for kotlin's KClass: the served interface.
package vd

typealias KClass<T> = kotlin.reflect.KClass<T>
