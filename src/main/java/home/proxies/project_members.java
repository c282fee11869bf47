/*
 * Typed proxy for Home.project_members, which links one Employee and one Project through two
 * associations and has its own integer member_id. Reading an association takes the identifier
 * stored on the wrapped object and, when it is set, loads the target through Employee.load or
 * Project.load in the same context. Writing stores the target proxy's identifier, or null.
 * Construction and lookup follow the same checked path as the other home proxies, and the
 * accessors without a context argument use the context kept from construction.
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

public class project_members implements IEntityProxy {
    private final IMendixObject project_membersMendixObject;
    private final IContext context;
    public static final String entityName = "Home.project_members";

    /**
     * Null or a wrong entity type fails with IllegalArgumentException before any field is
     * assigned.
     */
    protected project_members(IContext context, IMendixObject project_membersMendixObject) {
        if (project_membersMendixObject == null) {
            throw new IllegalArgumentException("The given object cannot be null.");
        } else if (!Core.isSubClassOf(entityName, project_membersMendixObject.getType())) {
            throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));
        } else {
            this.project_membersMendixObject = project_membersMendixObject;
            this.context = context;
        }
    }

    public project_members(IContext context) {
        this(context, Core.instantiate(context, entityName));
    }

    public static project_members initialize(IContext context, IMendixObject mendixObject) {
        return new project_members(context, mendixObject);
    }

    public static project_members load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException {
        return initialize(context, Core.retrieveId(context, mendixIdentifier));
    }

    public static List<project_members> load(IContext context, String xpathConstraint) throws CoreException {
        // Appends the constraint after //Home.project_members; for example "[member_id = 3]"
        // returns every object with that member_id, each wrapped through initialize.
        return Core.createXPathQuery(String.format("//%1$s%2$s", entityName, xpathConstraint)).execute(context).stream().map((obj) -> initialize(context, obj)).collect(Collectors.toList());
    }

    public final Integer getmember_id() {
        return this.getmember_id(getContext());
    }

    public final Integer getmember_id(IContext context) {
        // member_id is a plain attribute, unrelated to the identifiers of the linked Employee or
        // Project.
        return (Integer)this.getMendixObject().getValue(context, MemberNames.member_id.toString());
    }

    public final void setmember_id(Integer member_id) {
        this.setmember_id(getContext(), member_id);
    }

    public final void setmember_id(IContext context, Integer member_id) {
        this.getMendixObject().setValue(context, MemberNames.member_id.toString(), member_id);
    }

    public final Employee getproject_members_Employee() throws CoreException {
        return this.getproject_members_Employee(getContext());
    }

    public final Employee getproject_members_Employee(IContext context) throws CoreException {
        Employee result = null;
        // An unset association gives a null identifier, and the method then returns null instead
        // of throwing.
        IMendixIdentifier identifier = (IMendixIdentifier)this.getMendixObject().getValue(context, MemberNames.project_members_Employee.toString());
        if (identifier != null) {
            // A CoreException from the retrieve reaches the caller; each call retrieves again and
            // returns a new proxy.
            result = Employee.load(context, identifier);
        }

        return result;
    }

    public final void setproject_members_Employee(Employee project_members_Employee) {
        this.setproject_members_Employee(getContext(), project_members_Employee);
    }

    public final void setproject_members_Employee(IContext context, Employee project_members_Employee) {
        if (project_members_Employee == null) {
            this.getMendixObject().setValue(context, MemberNames.project_members_Employee.toString(), null);
        } else {
            // Only the identifier of the Employee's wrapped object is kept, not the proxy.
            this.getMendixObject().setValue(context, MemberNames.project_members_Employee.toString(), project_members_Employee.getMendixObject().getId());
        }

    }

    public final Project getproject_members_Project() throws CoreException {
        return this.getproject_members_Project(getContext());
    }

    public final Project getproject_members_Project(IContext context) throws CoreException {
        Project result = null;
        IMendixIdentifier identifier = (IMendixIdentifier)this.getMendixObject().getValue(context, MemberNames.project_members_Project.toString());
        if (identifier != null) {
            // Loading through Project.load applies the Project type check to the linked object.
            result = Project.load(context, identifier);
        }

        return result;
    }

    public final void setproject_members_Project(Project project_members_Project) {
        this.setproject_members_Project(getContext(), project_members_Project);
    }

    public final void setproject_members_Project(IContext context, Project project_members_Project) {
        if (project_members_Project == null) {
            // Clearing the Project link leaves the Employee link untouched.
            this.getMendixObject().setValue(context, MemberNames.project_members_Project.toString(), null);
        } else {
            this.getMendixObject().setValue(context, MemberNames.project_members_Project.toString(), project_members_Project.getMendixObject().getId());
        }

    }

    public final IMendixObject getMendixObject() {
        return this.project_membersMendixObject;
    }

    public final IContext getContext() {
        return this.context;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null && this.getClass().equals(obj.getClass())) {
            // Equal only to another project_members that wraps an equal Mendix object.
            project_members that = (project_members)obj;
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
        member_id("member_id"),
        project_members_Employee("Home.project_members_Employee"),
        project_members_Project("Home.project_members_Project");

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
