/*
 * Wraps a Home.Employee object from the Mendix runtime as a typed proxy, turning each getter and
 * setter into a getValue or setValue call keyed by a MemberNames string. A proxy comes from the
 * public constructor (a new object), from initialize (an existing object) or from the two load
 * methods (by identifier or by XPath), and each of these passes through the protected
 * constructor's null and type check. Each accessor without a context argument forwards to its
 * overload using the context stored at construction.
 */
package home.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.List;
import java.util.stream.Collectors;

public class Employee implements IEntityProxy {
    private final IMendixObject employeeMendixObject;
    private final IContext context;
    public static final String entityName = "Home.Employee";

    /**
     * Rejects null and any object that is neither a Home.Employee nor a subtype of it, so every
     * accessor can rely on the member names below existing on the wrapped object.
     */
    protected Employee(IContext context, IMendixObject employeeMendixObject) {
        if (employeeMendixObject == null) {
            throw new IllegalArgumentException("The given object cannot be null.");
        } else if (!Core.isSubClassOf(entityName, employeeMendixObject.getType())) {
            throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));
        } else {
            this.employeeMendixObject = employeeMendixObject;
            this.context = context;
        }
    }

    public Employee(IContext context) {
        this(context, Core.instantiate(context, entityName));
    }

    public static Employee initialize(IContext context, IMendixObject mendixObject) {
        return new Employee(context, mendixObject);
    }

    public static Employee load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException {
        // The retrieved object goes through initialize, so it gets the same type check as any
        // other wrapped object.
        return initialize(context, Core.retrieveId(context, mendixIdentifier));
    }

    public static List<Employee> load(IContext context, String xpathConstraint) throws CoreException {
        // The constraint is appended right after the entity name and must carry its own brackets:
        // "[Age > 30]" gives //Home.Employee[Age > 30], and an empty string selects every
        // Employee; each result is wrapped through initialize.
        return Core.createXPathQuery(String.format("//%1$s%2$s", entityName, xpathConstraint)).execute(context).stream().map((obj) -> initialize(context, obj)).collect(Collectors.toList());
    }

    public final String getName() {
        // Callers that need a context other than the stored one use the overload below.
        return this.getName(getContext());
    }

    public final String getName(IContext context) {
        return (String)this.getMendixObject().getValue(context, MemberNames.Name.toString());
    }

    public final void setName(String name) {
        this.setName(getContext(), name);
    }

    public final void setName(IContext context, String name) {
        this.getMendixObject().setValue(context, MemberNames.Name.toString(), name);
    }

    public final Integer getAge() {
        return this.getAge(getContext());
    }

    public final Integer getAge(IContext context) {
        return (Integer)this.getMendixObject().getValue(context, MemberNames.Age.toString());
    }

    public final void setAge(Integer age) {
        this.setAge(getContext(), age);
    }

    public final void setAge(IContext context, Integer age) {
        this.getMendixObject().setValue(context, MemberNames.Age.toString(), age);
    }

    public final String getEmail() {
        return this.getEmail(getContext());
    }

    public final String getEmail(IContext context) {
        return (String)this.getMendixObject().getValue(context, MemberNames.Email.toString());
    }

    public final void setEmail(String email) {
        this.setEmail(getContext(), email);
    }

    public final void setEmail(IContext context, String email) {
        this.getMendixObject().setValue(context, MemberNames.Email.toString(), email);
    }

    public final String getDesignation() {
        return this.getDesignation(getContext());
    }

    public final String getDesignation(IContext context) {
        return (String)this.getMendixObject().getValue(context, MemberNames.Designation.toString());
    }

    public final void setDesignation(String designation) {
        this.setDesignation(getContext(), designation);
    }

    public final void setDesignation(IContext context, String designation) {
        this.getMendixObject().setValue(context, MemberNames.Designation.toString(), designation);
    }

    public final Enum_gender getGender() {
        return this.getGender(getContext());
    }

    public final Enum_gender getGender(IContext context) {
        // Gender is stored as the constant's name string; a missing value gives null, otherwise
        // valueOf looks up the constant by that exact name.
        Object obj = this.getMendixObject().getValue(context, MemberNames.Gender.toString());
        return obj == null ? null : Enum_gender.valueOf((String)obj);
    }

    public final void setGender(Enum_gender gender) {
        this.setGender(getContext(), gender);
    }

    public final void setGender(IContext context, Enum_gender gender) {
        // Enum_gender does not override toString, so the constant name is written, which is the
        // form getGender passes to valueOf; null clears the attribute.
        if (gender != null) {
            this.getMendixObject().setValue(context, MemberNames.Gender.toString(), gender.toString());
        } else {
            this.getMendixObject().setValue(context, MemberNames.Gender.toString(), null);
        }

    }

    public final profile_image getEmployee_profile_image() throws CoreException {
        return this.getEmployee_profile_image(getContext());
    }

    public final profile_image getEmployee_profile_image(IContext context) throws CoreException {
        profile_image result = null;
        // The association yields an identifier, not an object; when no image is linked the method
        // returns null without retrieving anything.
        IMendixIdentifier identifier = (IMendixIdentifier)this.getMendixObject().getValue(context, MemberNames.Employee_profile_image.toString());
        if (identifier != null) {
            // Every call retrieves again and builds a new proxy, so compare results with equals
            // rather than ==.
            result = profile_image.load(context, identifier);
        }

        return result;
    }

    public final void setEmployee_profile_image(profile_image employee_profile_image) {
        this.setEmployee_profile_image(getContext(), employee_profile_image);
    }

    public final void setEmployee_profile_image(IContext context, profile_image employee_profile_image) {
        if (employee_profile_image == null) {
            this.getMendixObject().setValue(context, MemberNames.Employee_profile_image.toString(), null);
        } else {
            // Only the target's identifier is stored.
            this.getMendixObject().setValue(context, MemberNames.Employee_profile_image.toString(), employee_profile_image.getMendixObject().getId());
        }

    }

    public final IMendixObject getMendixObject() {
        return this.employeeMendixObject;
    }

    public final IContext getContext() {
        return this.context;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null && this.getClass().equals(obj.getClass())) {
            Employee that = (Employee)obj;
            return this.getMendixObject().equals(that.getMendixObject());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.getMendixObject().hashCode();
    }

    public static String getType() {
        return entityName;
    }

    public static enum MemberNames {
        Name("Name"),
        Age("Age"),
        Email("Email"),
        Designation("Designation"),
        Gender("Gender"),
        /**
         * The association name carries the module prefix "Home.", unlike the attribute names
         * above.
         */
        Employee_profile_image("Home.Employee_profile_image");

        private final String metaName;

        private MemberNames(String s) {
            this.metaName = s;
        }

        @Override
        public String toString() {
            return this.metaName;
        }
    }
}
