/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 17
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal17 extends ln.base_data.num.b<Decimal17> {

  private static final long serialVersionUID = -2852068937922260505L;

  public static final Decimal17 NIL = new Decimal17();

  /**
   * Declared after NIL because Type's constructor reads Decimal17.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal17 valueOf(long value) {
    return new Decimal17(value);
  }

  public static Decimal17 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal17(value, VALIDATE);
  }

  private Decimal17() {
  }

  private Decimal17(long value) {
    super(value);
  }

  private Decimal17(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal17> {

    private Type() {
      super(232, Decimal17.NIL, 17);
    }

    @Override
    Decimal17 fromUnscaled(long value) {
      return Decimal17.valueOf(value);
    }

  }

}
