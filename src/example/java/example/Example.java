/*
 * Builds a small data set through the generated proxies, prints what XPath loads return, then
 * repeats the exercise through the synoto JDBC helpers against an in-memory H2 database. Two
 * employees, a project and a membership that links Ada to it are made first; the loads read them
 * back through the same system context. The database part creates schema HR with an EMPLOYEE table
 * and a HEADCOUNT function. It copies every employee into the table, reads the rows back and calls
 * the function through a callable statement. Last, a Project is made by entity name through
 * ObjectInstantiatorImpl, wrapped in its proxy and loaded back by id.
 */
package example;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import home.proxies.Employee;
import home.proxies.Enum_gender;
import home.proxies.Project;
import home.proxies.profile_image;
import home.proxies.project_members;
import synoto.impl.ConnectionManagerImpl;
import synoto.impl.ObjectInstantiatorImpl;
import synoto.impl.PreparedStatementCreatorImpl;
import synoto.impl.callablestatement.CallableStatementCreatorImpl;
import synoto.impl.callablestatement.StatementWrapper;
import synoto.proxies.constants.Constants;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Plays the host's part: creates a context, makes data through the proxies and the synoto
 * classes, and prints what it reads back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        IContext context = Core.createSystemContext();

        Employee ada = newEmployee(context, "Ada", 36, "ada@example.com", "Engineer", Enum_gender.Female);
        // Bob is 24, so the [Age > 30] load below leaves him out; the test file shows that Mae
        // captions as Male.
        newEmployee(context, "Bob", 24, "bob@example.com", "Intern", Enum_gender.Mae);
        // Only Ada gets a profile image, which the chained getters in the first loop depend on.
        ada.setEmployee_profile_image(new profile_image(context));
        Project project = new Project(context);
        project.setproject_id(5);
        project.setproject_name("Payroll");
        project_members member = new project_members(context);
        member.setmember_id(3);
        member.setproject_members_Employee(ada);
        member.setproject_members_Project(project);

        for (Employee employee : Employee.load(context, "[Age > 30]")) {
            // The image's own association getter leads back to its employee, so the last field
            // prints Ada's name again; this chain would meet null for an employee without an
            // image, and here none over 30 lacks one.
            System.out.printf("Over 30: %s, %d, %s, %s, %s, whose profile image belongs to %s%n", employee.getName(), employee.getAge(),
                    employee.getEmail(), employee.getDesignation(), employee.getGender().getCaption(),
                    employee.getEmployee_profile_image().getEmployee_profile_image().getName());
        }
        for (project_members loaded : project_members.load(context, "[member_id = 3]")) {
            System.out.printf("Member 3: %s on project %d, %s%n", loaded.getproject_members_Employee().getName(),
                    loaded.getproject_members_Project().getproject_id(), loaded.getproject_members_Project().getproject_name());
        }
        System.out.printf("SynoTo version %s, log node %s%n", Constants.getSynoToVersion(), Constants.getLogNode());

        // A named H2 in-memory database lasts only while a connection to it is open, and this one
        // is closed when the outer try ends.
        try (Connection conn = new ConnectionManagerImpl().getConnection("jdbc:h2:mem:example", "sa", "");
             Statement ddl = conn.createStatement()) {
            ddl.execute("CREATE SCHEMA HR");
            ddl.execute("CREATE TABLE HR.EMPLOYEE(NAME VARCHAR(100), AGE INT)");
            // H2 hands the calling Connection to headcount because that static method's first
            // parameter is a Connection.
            ddl.execute("CREATE ALIAS HR.HEADCOUNT FOR 'example.Example.headcount'");
            PreparedStatementCreatorImpl statements = new PreparedStatementCreatorImpl();
            // The creator switches conn to HR, so the unqualified EMPLOYEE resolves to
            // HR.EMPLOYEE, and the switch stays on conn for the later statements.
            try (PreparedStatement insert = statements.create("HR", "INSERT INTO EMPLOYEE VALUES (?, ?)", conn)) {
                // An empty constraint loads every employee, so this inserts two rows, Ada's and
                // Bob's.
                for (Employee employee : Employee.load(context, "")) {
                    insert.setString(1, employee.getName());
                    insert.setInt(2, employee.getAge());
                    insert.executeUpdate();
                }
            }
            try (PreparedStatement select = statements.create("HR", "SELECT NAME, AGE FROM EMPLOYEE", conn);
                 ResultSet rows = select.executeQuery()) {
                while (rows.next()) {
                    System.out.printf("HR.EMPLOYEE row: %s, %d%n", rows.getString(1), rows.getInt(2));
                }
            }
            // The call runs in HR, so HEADCOUNT's unqualified count sees the two rows inserted
            // above and prints 2.
            try (StatementWrapper call = new CallableStatementCreatorImpl().create("HR", "{call HEADCOUNT()}", conn)) {
                ResultSet result = call.execute();
                // A function call yields exactly one row, so the result of next() is not checked.
                result.next();
                System.out.println("HR.HEADCOUNT() returned " + result.getInt(1));
            }
        }

        // The instantiator gives a raw object of the entity named by Project.entityName, and
        // initialize wraps it in the typed proxy.
        Project instantiated = Project.initialize(context, new ObjectInstantiatorImpl().instantiate(context, Project.entityName));
        instantiated.setproject_name("Hiring");
        // Loading by the object's id gives back the same object, so this prints Hiring.
        System.out.println("Instantiated " + Project.getType() + ": " + Project.load(context, instantiated.getMendixObject().getId()).getproject_name());
    }

    private static Employee newEmployee(IContext context, String name, int age, String email, String designation, Enum_gender gender) {
        Employee employee = new Employee(context);
        employee.setName(name);
        employee.setAge(age);
        employee.setEmail(email);
        employee.setDesignation(designation);
        employee.setGender(gender);
        return employee;
    }

    /**
     * The HR.HEADCOUNT function: H2 hands in the calling connection, so the table resolves in its schema.
     */
    public static int headcount(Connection conn) throws SQLException {
        // COUNT(*) always returns one row, which is why next() is called once without checking its
        // result.
        try (Statement statement = conn.createStatement(); ResultSet count = statement.executeQuery("SELECT COUNT(*) FROM EMPLOYEE")) {
            count.next();
            return count.getInt(1);
        }
    }
}
