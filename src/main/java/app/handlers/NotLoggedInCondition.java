package app.handlers;

import app.cart.ShoppingCart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns true when the shared ShoppingCart's companyBuyer flag is false.
 */
public final class NotLoggedInCondition extends Lambda implements Function0 {
  public static final NotLoggedInCondition INSTANCE = new NotLoggedInCondition();

  public NotLoggedInCondition() {
    super(0);
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    return Boolean.valueOf(!ShoppingCart.Companion.getInstance().companyBuyer);
  }
}
