/*
 * Property that also exposes a Setter.
 */
package reflect;

public interface PropertyWithSetter extends Property, VariableLike {
   Setter getSetter();
}
