/*
 * Fluent builder: each add forwards its tag, key and value to a private delegate and returns this
 * for chaining; build returns what that delegate builds.
 */
package ln.base_data.locale.dict;

import ln.base_data.locale.LanguageTag;
import ln.base_data.text.TextBlock;

import org.jetbrains.annotations.NotNull;

public final class DictionaryBuilder {

    public DictionaryBuilder add(
        @NotNull LanguageTag tag,
        @NotNull TextBlock key,
        @NotNull TextBlock value) {
      delegate.add(tag, key, value);
      return this;
    }

    public Dictionary build() {
      return delegate.build();
    }

    private final a delegate = new a();

  }
