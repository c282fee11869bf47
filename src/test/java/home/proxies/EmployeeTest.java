/*
 * Checks the Employee proxy against the runtime: attributes written and read back by id, gender
 * stored by constant name, loading by XPath constraint, the profile image link seen from both
 * ends, and type checks when raw objects are wrapped. Objects made by other tests may still be in
 * the store, so the loads are checked with contains rather than by size.
 */
package home.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EmployeeTest {
    private final IContext context = Core.createSystemContext();

    private Employee employee(String name, int age) {
        Employee employee = new Employee(context);
        employee.setName(name);
        employee.setAge(age);
        return employee;
    }

    @Test
    void writesAttributesAndLoadsThemBackById() throws CoreException {
        Employee employee = employee("Ada", 36);
        employee.setEmail("ada@example.com");
        employee.setDesignation("Engineer");

        Employee loaded = Employee.load(context, employee.getMendixObject().getId());
        // The loaded proxy must equal the one that wrote the values; the assertions after it
        // confirm that all four attributes came through.
        assertEquals(employee, loaded);
        assertEquals("Ada", loaded.getName());
        assertEquals(36, loaded.getAge());
        assertEquals("ada@example.com", loaded.getEmail());
        assertEquals("Engineer", loaded.getDesignation());
    }

    @Test
    void storesGenderByConstantNameAndRefusesOtherNames() {
        Employee employee = new Employee(context);
        employee.setGender(Enum_gender.Mae);
        // The raw value is the constant's name, Mae, not its caption, Male.
        assertEquals("Mae", employee.getMendixObject().getValue(context, Employee.MemberNames.Gender.toString()));
        assertEquals(Enum_gender.Mae, employee.getGender());

        // Writing the caption straight into the object leaves a value that names no constant, and
        // getGender is then expected to throw.
        employee.getMendixObject().setValue(context, Employee.MemberNames.Gender.toString(), "Male");
        assertThrows(IllegalArgumentException.class, employee::getGender);

        employee.setGender(null);
        assertNull(employee.getGender());
    }

    @Test
    void captionsGenderInEnglishForAnyLanguage() {
        assertEquals("Male", Enum_gender.Mae.getCaption());
        // A Dutch language code still gives the English caption.
        assertEquals("Female", Enum_gender.Female.getCaption("nl_NL"));
    }

    @Test
    void loadsByXPathConstraint() throws CoreException {
        Employee older = employee("Ada", 45);
        Employee younger = employee("Bob", 25);

        // An empty constraint loads every Employee.
        assertTrue(Employee.load(context, "").containsAll(List.of(older, younger)));
        List<Employee> overThirty = Employee.load(context, "[Age > 30]");
        assertTrue(overThirty.contains(older));
        assertFalse(overThirty.contains(younger));
        // Without its brackets the constraint makes the query unreadable, and the load throws
        // CoreException instead of returning nothing.
        assertThrows(CoreException.class, () -> Employee.load(context, "Age > 30"));
    }

    @Test
    void linksProfileImageFromBothSides() throws CoreException {
        Employee employee = new Employee(context);
        profile_image image = new profile_image(context);

        employee.setEmployee_profile_image(image);
        assertEquals(image, employee.getEmployee_profile_image());
        // Setting the link from the employee side is enough for the image to report the employee
        // back.
        assertEquals(employee, image.getEmployee_profile_image());

        employee.setEmployee_profile_image(null);
        assertNull(employee.getEmployee_profile_image());
        // Clearing the link from one side clears it on the other as well.
        assertNull(image.getEmployee_profile_image());
    }

    @Test
    void proxiesRefuseNullAndOtherEntitiesButAcceptSpecializations() {
        IMendixObject projectObject = new Project(context).getMendixObject();
        IMendixObject employeeObject = new Employee(context).getMendixObject();

        assertThrows(IllegalArgumentException.class, () -> Employee.initialize(context, null));
        assertThrows(IllegalArgumentException.class, () -> Employee.initialize(context, projectObject));
        // No object has id -1, so the load finds nothing to wrap, and the test expects
        // IllegalArgumentException rather than a null result.
        assertThrows(IllegalArgumentException.class, () -> Employee.load(context, () -> -1L));
        assertThrows(IllegalArgumentException.class, () -> Project.initialize(context, employeeObject));
        assertThrows(IllegalArgumentException.class, () -> project_members.initialize(context, employeeObject));
        assertThrows(IllegalArgumentException.class, () -> profile_image.initialize(context, null));
        assertThrows(IllegalArgumentException.class, () -> profile_image.initialize(context, projectObject));
        // A plain System.Image is refused because profile_image accepts only its own entity; a
        // generalization is not a specialization.
        assertThrows(IllegalArgumentException.class, () -> profile_image.initialize(context, Core.instantiate(context, "System.Image")));

        // Constructing the proxy creates an object of the specialized entity, not of System.Image.
        assertEquals("Home.profile_image", new profile_image(context).getMendixObject().getType());
    }
}
