/*
 * Contract for opening a JDBC connection from a URL and credentials.
 */
package synoto.interfaces;

import java.sql.Connection;
import java.sql.SQLException;

public interface ConnectionManager {
    Connection getConnection(String databaseUrl, String databaseUsername, String databasePassword) throws SQLException;
}
