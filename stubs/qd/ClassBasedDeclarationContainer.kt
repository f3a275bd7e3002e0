// Stand-in for kotlin's ClassBasedDeclarationContainer: the served interface, whose jClass does the work.
package qd

typealias ClassBasedDeclarationContainer = kotlin.jvm.internal.ClassBasedDeclarationContainer
