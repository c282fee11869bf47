package synoto.impl;

/**
 * Checked exception for failures of the database connector.
 */
public class DatabaseConnectorException extends Exception {
}
