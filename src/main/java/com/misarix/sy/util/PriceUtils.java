package com.misarix.sy.util;

import java.math.BigDecimal;

public class PriceUtils {

    public static String showPriceStr(int priceByFen) {
        String priceStr = "";

        // The price is in fen. At 0 or below it shows 免费. Otherwise it is divided by 100, so 50
        // gives "0.5元" and 150 gives "1.5元".
        if (priceByFen <= 0) {
            priceStr = "免费";
        } else {
            priceStr = BigDecimal.valueOf(Integer.valueOf(priceByFen))
                    .divide(new BigDecimal(100)).toString() + "元";
        }

        return priceStr;
    }
}
