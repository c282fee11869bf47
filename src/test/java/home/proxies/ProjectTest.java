/*
 * Checks the Project and project_members proxies: integer and string attributes read back through
 * XPath loads, and a membership linked to one employee and one project. Each test adds a decoy
 * with another id, so the constraint must actually filter.
 */
package home.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ProjectTest {
    private final IContext context = Core.createSystemContext();

    @Test
    void writesProjectAndLoadsItByProjectId() throws CoreException {
        Project project = new Project(context);
        project.setproject_id(5);
        project.setproject_name("Payroll");
        // This decoy has id 6 and must not appear in the load for id 5.
        new Project(context).setproject_id(6);

        List<Project> loaded = Project.load(context, "[project_id = 5]");
        assertTrue(loaded.contains(project));
        // Objects from other tests may also have id 5, so every result is checked instead of the
        // count.
        assertTrue(loaded.stream().allMatch(p -> p.getproject_id() == 5));
        // indexOf finds this test's own project among any others with the same id.
        assertEquals("Payroll", loaded.get(loaded.indexOf(project)).getproject_name());
    }

    @Test
    void linksMemberToEmployeeAndProject() throws CoreException {
        Employee employee = new Employee(context);
        Project project = new Project(context);
        project_members member = new project_members(context);
        member.setmember_id(3);
        member.setproject_members_Employee(employee);
        member.setproject_members_Project(project);
        new project_members(context).setmember_id(4);

        List<project_members> loaded = project_members.load(context, "[member_id = 3]");
        assertTrue(loaded.stream().allMatch(m -> m.getmember_id() == 3));
        // The same indexOf lookup picks this test's member out of any earlier members with id 3.
        project_members read = loaded.get(loaded.indexOf(member));
        assertEquals(employee, read.getproject_members_Employee());
        assertEquals(project, read.getproject_members_Project());
    }
}
