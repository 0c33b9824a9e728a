/*
 * The declaration order fixes each constant's ordinal and the order of values().
 */
package ru.pelraro.mailbox.content;

/**
 * The transaction categories a search can be narrowed to.
 */
public enum MailItemTransactionCategory {
    ORDER, TRAVEL, FINANCE, REGISTRATION, EVENT, FEES
}
