// Stands in for Tink's MutableParametersRegistry: Parameters by template name.
package templates;

import java.util.HashMap;
import java.util.Map;

public final class NamedTemplateStore {
    public static final NamedTemplateStore INSTANCE = new NamedTemplateStore();
    public final Map<String, w5.j_2> entries = new HashMap<>();
}
