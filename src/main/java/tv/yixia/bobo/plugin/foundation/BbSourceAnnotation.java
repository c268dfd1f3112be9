package tv.yixia.bobo.plugin.foundation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 仅能存在于代码中, 不会保存到 class 字节码文件中
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BbSourceAnnotation {
}
