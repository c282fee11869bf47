/*
 * Runs the synoto implementations against a fresh in-memory H2 database for each test, opened
 * through ConnectionManagerImpl. Setup makes a table T in both PUBLIC and S, each holding one row
 * that names its schema, so reading an unqualified T shows which schema it resolved in. Schema S
 * also gets the ANSWER function. The last test uses the Mendix runtime instead and makes a Project
 * by entity name.
 */
package synoto.impl;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import home.proxies.Project;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import synoto.impl.callablestatement.CallableStatementCreatorImpl;
import synoto.impl.callablestatement.StatementWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import static org.junit.jupiter.api.Assertions.*;

public class ImplementationsTest {
    private Connection conn;

    /**
     * The function S.ANSWER, called through the callable statement creator.
     */
    public static int answer() {
        // H2 aliases call static methods, so this is static; the tests look for 42.
        return 42;
    }

    @BeforeEach
    void openDatabase() throws SQLException {
        // An unnamed H2 in-memory database is private to this connection and vanishes when it
        // closes, so each test starts empty.
        conn = new ConnectionManagerImpl().getConnection("jdbc:h2:mem:", "sa", "");
        try (Statement ddl = conn.createStatement()) {
            ddl.execute("CREATE SCHEMA S");
            ddl.execute("CREATE TABLE PUBLIC.T(V VARCHAR(10))");
            ddl.execute("CREATE TABLE S.T(V VARCHAR(10))");
            // ANSWER exists only in S, so a call to it resolves only once the connection's schema
            // is S.
            ddl.execute("CREATE ALIAS S.ANSWER FOR 'synoto.impl.ImplementationsTest.answer'");
        }
        for (String schema : new String[]{"PUBLIC", "S"}) {
            try (PreparedStatement insert = conn.prepareStatement("INSERT INTO " + schema + ".T VALUES (?)")) {
                // Each row's value is the name of its own schema.
                insert.setString(1, schema);
                insert.executeUpdate();
            }
        }
    }

    @AfterEach
    void closeDatabase() throws SQLException {
        conn.close();
    }

    private static String firstValue(PreparedStatement select) throws SQLException {
        // Listing select as a resource closes the statement too, so callers can pass in a freshly
        // created one.
        try (select; ResultSet rows = select.executeQuery()) {
            assertTrue(rows.next());
            return rows.getString(1);
        }
    }

    @Test
    void opensConnectionFromUrlAndCredentials() throws SQLException {
        assertTrue(conn.isValid(1));
        // H2 reports the user name in upper case even though it was given as sa.
        assertEquals("SA", conn.getMetaData().getUserName());
    }

    @Test
    void preparedStatementReadsUnqualifiedNameInGivenSchema() throws SQLException {
        PreparedStatementCreatorImpl creator = new PreparedStatementCreatorImpl();
        // The schema-less call must come first: the other one switches the connection to S, and
        // that switch stays.
        assertEquals("PUBLIC", firstValue(creator.create("SELECT V FROM T", conn)));
        assertEquals("S", firstValue(creator.create("S", "SELECT V FROM T", conn)));
    }

    @Test
    void callableFunctionGivesResultSetUntilWrapperCloses() throws Exception {
        ResultSet result;
        try (StatementWrapper call = new CallableStatementCreatorImpl().create("S", "{call ANSWER()}", conn)) {
            // A function call yields a result set, not an update count, so the test expects -1
            // here; the call can still be run again with execute.
            assertEquals(-1, call.executeUpdate());
            result = call.execute();
            assertTrue(result.next());
            assertEquals(42, result.getInt(1));
        }
        // Closing the wrapper also closes the result set it handed out.
        assertTrue(result.isClosed());
    }

    @Test
    void callableStatementWithoutResultSetGivesUpdateCount() throws Exception {
        // Both calls run the UPDATE; lowering is idempotent, so S.T's single row ends as s either
        // way.
        try (StatementWrapper update = new CallableStatementCreatorImpl().create("S", "UPDATE T SET V = LOWER(V)", conn)) {
            // A statement with no result set gives null from execute.
            assertNull(update.execute());
            assertEquals(1, update.executeUpdate());
        }
        // The check names S.T explicitly and so does not depend on the connection's current
        // schema.
        assertEquals("s", firstValue(conn.prepareStatement("SELECT V FROM S.T")));
    }

    @Test
    void instantiatesEntityByNameForItsProxy() throws CoreException {
        IContext context = Core.createSystemContext();
        // Project.entityName supplies the entity name, and initialize wraps the raw object in its
        // proxy.
        Project project = Project.initialize(context, new ObjectInstantiatorImpl().instantiate(context, Project.entityName));
        project.setproject_name("Hiring");
        assertEquals("Hiring", Project.load(context, project.getMendixObject().getId()).getproject_name());
    }
}
