/*
 * Kotlin declaration container that also carries annotations.
 */
package reflect;

public interface ClassLike extends kotlin.reflect.KDeclarationContainer, Annotated {
}
