/*
 * Root reflection interface: an element that exposes its annotations as a list.
 */
package reflect;

import java.util.List;

public interface Annotated {
   List getAnnotations();
}
