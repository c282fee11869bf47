/*
 * Contract for creating a PreparedStatement from statement text and a connection, with or without
 * a schema name.
 */
package synoto.interfaces;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface PreparedStatementCreator {
    PreparedStatement create(String schemaName, String statement, Connection conn) throws SQLException, IllegalArgumentException;

    PreparedStatement create(String statement, Connection conn) throws SQLException;
}
