/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 11
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal11 extends ln.base_data.num.b<Decimal11> {

  private static final long serialVersionUID = 741609149526844464L;

  public static final Decimal11 NIL = new Decimal11();

  /**
   * Declared after NIL because Type's constructor reads Decimal11.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal11 valueOf(long value) {
    return new Decimal11(value);
  }

  public static Decimal11 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal11(value, VALIDATE);
  }

  private Decimal11() {
  }

  private Decimal11(long value) {
    super(value);
  }

  private Decimal11(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal11> {

    private Type() {
      super(226, Decimal11.NIL, 11);
    }

    @Override
    Decimal11 fromUnscaled(long value) {
      return Decimal11.valueOf(value);
    }

  }

}
