// Stand-in for ButterKnife 7.x's butterknife.Bind: marks a field that an X$$ViewBinder fills.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
  int[] value();
}
