/*
 * Converts category names into an array aligned with the input list, so the name at index i
 * becomes the category at index i.
 */
package ru.pelraro.config.mapper;

import java.util.List;
import java.util.Locale;

import ru.pelraro.mailbox.content.MailItemTransactionCategory;

/**
 * Maps the search transaction category names, in any case, to their categories, in order.
 */
public class TransactionCategoriesMapper {

    public MailItemTransactionCategory[] map(List<String> categoryNames) {
        MailItemTransactionCategory[] categories = new MailItemTransactionCategory[categoryNames.size()];
        for (int i = 0; i < categories.length; i++) {
            // Duplicates are kept, and a name with no matching constant throws
            // IllegalArgumentException.
            categories[i] = MailItemTransactionCategory.valueOf(categoryNames.get(i).toUpperCase(Locale.ROOT));
        }
        return categories;
    }
}
